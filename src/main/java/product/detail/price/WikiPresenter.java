package product.detail.price;

/**
 * The page's loads: the detail, the buy sheet, the specs and a noun's explanation.
 */
public interface WikiPresenter {
    void loadDetail(String targetHashId);

    void loadBuyInfo(String targetHashId, String selectAttrId, String tabType, int tabIndex, int page, String selectAttrName);

    void loadAttrs(String targetHashId, String selectAttrId, boolean select, int noMiss);

    void loadNounInfo(String hashId);

    void onDestroy();
}
