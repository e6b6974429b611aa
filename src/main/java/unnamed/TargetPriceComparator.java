package unnamed;

import com.teltalor.sdk.loadAd.model.LoadAd;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders loaders by the target price of their LoadAd.
 */
public final class TargetPriceComparator implements Comparator<BaseAdLoader> {
    @Override
    public int compare(BaseAdLoader a, BaseAdLoader b) {
        LoadAd loadAdB = b.getLoadAd();
        // Reading b before a is what makes the order descending.
        Integer targetPriceB = loadAdB != null ? loadAdB.getTargetPrice() : null;

        LoadAd loadAdA = a.getLoadAd();
        Integer targetPriceA = loadAdA != null ? loadAdA.getTargetPrice() : null;

        // Descending order by target price; loaders without a LoadAd sort last
        return ComparisonsKt.compareValues(targetPriceB, targetPriceA);
    }
}
