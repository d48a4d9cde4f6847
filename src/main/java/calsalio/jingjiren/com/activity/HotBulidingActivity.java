/*
 * Runs only the AppCompatActivity creation step and sets no content view, so this screen has no
 * layout of its own.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class HotBulidingActivity extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
}
