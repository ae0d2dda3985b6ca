package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

/**
 * Search results sorted into the sections the search screen shows.
 */
public class SearchResult {

    private List<Asset> vODAssets = new ArrayList<>();
    private List<Asset> ePGAssets = new ArrayList<>();
    private List<Asset> onNowAssets = new ArrayList<>();
    private List<Asset> catchUpAssets = new ArrayList<>();
    private List<Asset> nVPRAssets = new ArrayList<>();

    public void addVODAssets(Asset asset) {
        vODAssets.add(asset);
    }

    public void addEPGAssets(Asset asset) {
        ePGAssets.add(asset);
    }

    public void addOnNowAsset(Asset asset) {
        onNowAssets.add(asset);
    }

    public void addCatchUpAssets(Asset asset) {
        catchUpAssets.add(asset);
    }

    public List<Asset> getVODAssets() {
        return vODAssets;
    }

    public List<Asset> getEPGAssets() {
        return ePGAssets;
    }

    /** Replaces the programme guide section, for example with the events of known channels only. */
    public void setEpgAssets(List<Asset> epgAssets) {
        this.ePGAssets = epgAssets;
    }

    public List<Asset> getOnNowAssets() {
        return onNowAssets;
    }

    public List<Asset> getCatchUpAssets() {
        return catchUpAssets;
    }

    /** Recordings section; the search answer has none, so it stays empty. */
    public List<Asset> getNVPRAssets() {
        return nVPRAssets;
    }
}
