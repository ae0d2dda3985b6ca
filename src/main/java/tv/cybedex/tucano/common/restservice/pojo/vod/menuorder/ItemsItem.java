package tv.cybedex.tucano.common.restservice.pojo.vod.menuorder;

/**
 * One entry of the menu order: the type of entry and the catalog id it places (the sign of the id
 * is not significant).
 */
public class ItemsItem {

    private int id;
    private int idType;

    public int getId() {
        return id;
    }

    public int getIdType() {
        return idType;
    }
}
