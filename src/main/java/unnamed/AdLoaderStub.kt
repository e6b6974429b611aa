package unnamed

/**
 * The private constructor means only code inside this class can extend or create it.
 */
abstract class AdLoaderStub private constructor() {

}
