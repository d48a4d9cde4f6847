// Stand-in for the share service's Platform: one share target, known by its name.
package cn.jiguang.share.android.api;

public class Platform {

    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
