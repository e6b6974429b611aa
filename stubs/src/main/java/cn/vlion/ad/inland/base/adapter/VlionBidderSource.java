// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.base.adapter;

public enum VlionBidderSource {
    OtherReason
}
