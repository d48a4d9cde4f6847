package calsalio.jingjiren.com.event;

/**
 * EventBus event. Posted after logout while switching tabs: ok "home" makes the customer and my tabs
 * check the login state again.
 */
public class EventBusOut {
    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
