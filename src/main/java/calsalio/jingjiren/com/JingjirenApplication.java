package calsalio.jingjiren.com;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets up what the screens need before the first one shows: Fresco for every SimpleDraweeView,
 * and the push service.
 */
public class JingjirenApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        JPushInterface.init(this);
    }
}
