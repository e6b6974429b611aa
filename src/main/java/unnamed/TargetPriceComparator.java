package unnamed;

import com.teltalor.sdk.loadAd.model.LoadAd;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Arguments are cast without checks, so anything but a BaseAdLoader throws ClassCastException.
 */
public final class TargetPriceComparator implements Comparator<Object> {
    @Override
    public final int compare(Object a, Object b) {
        LoadAd loadAdB = ((BaseAdLoader) b).getLoadAd();
        // Reading b before a is what makes the order descending.
        Integer targetPriceB = loadAdB != null ? Integer.valueOf(loadAdB.getTargetPrice()) : null;

        LoadAd loadAdA = ((BaseAdLoader) a).getLoadAd();
        Integer targetPriceA = loadAdA != null ? Integer.valueOf(loadAdA.getTargetPrice()) : null;

        // Descending order by target price; loaders without a LoadAd sort last
        return ComparisonsKt.compareValues(targetPriceB, targetPriceA);
    }
}
