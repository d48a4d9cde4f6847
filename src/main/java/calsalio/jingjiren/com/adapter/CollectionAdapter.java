/*
 * Binds collection entries to rows, setting each row's description text and loading its image URL
 * into a drawee view. Two private helpers build styled text: one shrinks the last two characters
 * and the other strikes through the whole string.
 */
package calsalio.jingjiren.com.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.GirlsBean;

public class CollectionAdapter extends BaseQuickAdapter<GirlsBean.ResultsEntity> {

    public CollectionAdapter(int layoutResId, List<GirlsBean.ResultsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GirlsBean.ResultsEntity item) {
        helper.setText(R.id.tweetName, item.getDesc());

        // The image view is made visible on every bind before its URI is set, so each bound row
        // shows its image whatever state the recycled view was in.
        SimpleDraweeView iv = helper.getView(R.id.search_item_img);
        helper.getView(R.id.search_item_img).setVisibility(View.VISIBLE);
        iv.setImageURI(item.getUrl());


    }

    /**
     * The relative size span covers the last two characters. For "350万元" (length 5) it covers
     * indices 3 to 5, which is "万元". For a string shorter than two characters the start is
     * negative, and setSpan rejects it.
     */
    private SpannableString zoomText(String string) {

        SpannableString spannableString = new SpannableString(string);

        // 设置对应位置字体大小为原来字体大小的0.7倍
        spannableString.setSpan(new RelativeSizeSpan(0.7F),
                string.length() - 2, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The returned text keeps the original characters; only their size is styled.
        return spannableString;
    }

    /**
     * Strikes through the whole string, from 0 to its length; an empty string gets an empty span
     * and comes back unchanged.
     */
    private SpannableString lineText(String string) {
        SpannableString spannableString = new SpannableString(string);

        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span, 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
