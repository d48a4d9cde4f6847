/*
 * Shows four LikeButtons bound by ButterKnife. A click on the thumb or star button marks that
 * button liked; clicks on the heart or smile button change nothing, and the liked and unLiked
 * callbacks are empty.
 */
package calsalio.jingjiren.com.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import calsalio.jingjiren.com.R;

public class CollectActivity extends AppCompatActivity implements OnLikeListener {

    @BindView(R.id.star_button)
    LikeButton starButton;
    @BindView(R.id.heart_button)
    LikeButton heartButton;
    @BindView(R.id.thumb_button)
    LikeButton thumbButton;
    @BindView(R.id.smile_button)
    LikeButton smileButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_act);
        ButterKnife.bind(this);
    }

    /**
     * Gives the star button an emoticon icon, 25dp, as a bitmap: dark grey when not liked and
     * purple when liked.
     */
    private void usingCustomIcons() {
        starButton.setUnlikeDrawable(new BitmapDrawable(getResources(),
                new IconicsDrawable(this, CommunityMaterial.Icon.cmd_emoticon).colorRes(android.R.color.darker_gray).sizeDp(25).toBitmap()));
        starButton.setLikeDrawable(new BitmapDrawable(getResources(),
                new IconicsDrawable(this, CommunityMaterial.Icon.cmd_emoticon).colorRes(android.R.color.holo_purple).sizeDp(25).toBitmap()));
    }


    @Override
    public void liked(LikeButton likeButton) {

    }

    @Override
    public void unLiked(LikeButton likeButton) {

    }

    /**
     * One handler serves all four buttons, told apart by view id. setLiked(true) only sets the
     * liked state, so a second click leaves the button liked.
     */
    @OnClick({R.id.heart_button, R.id.thumb_button, R.id.smile_button, R.id.star_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.heart_button:
                break;
            case R.id.thumb_button:
                thumbButton.setLiked(true);
                break;
            case R.id.smile_button:
                break;
            case R.id.star_button:
                starButton.setLiked(true);
                break;
        }
    }
}
