package calsalio.jingjiren.com.event;

/**
 * EventBus event. Posted when the certification review state changed: ok "shenhe" makes MyFragment reload its data.
 */
public class ShenHeEvent {
    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
