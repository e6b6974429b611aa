package unnamed;

/**
 * 广告加载结果回调
 */
public interface LoadCallback {
}
