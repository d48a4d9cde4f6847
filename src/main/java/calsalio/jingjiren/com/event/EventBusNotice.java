package calsalio.jingjiren.com.event;

/**
 * EventBus event. Posted after a change to the broker's customers or binding: ok "cst" refreshes the customer tab,
 * "my" the my tab.
 */
public class EventBusNotice {
    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
