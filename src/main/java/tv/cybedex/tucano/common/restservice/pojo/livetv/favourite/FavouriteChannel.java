package tv.cybedex.tucano.common.restservice.pojo.livetv.favourite;

/**
 * A favourite channel and its place in the user's list (1 first).
 */
public class FavouriteChannel {

    private long idChannel;
    private Integer orderChannel;

    public FavouriteChannel(long idChannel, int orderChannel) {
        this.idChannel = idChannel;
        this.orderChannel = orderChannel;
    }

    public long getIdChannel() {
        return idChannel;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }
}
