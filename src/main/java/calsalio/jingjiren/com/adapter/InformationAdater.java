/*
 * Binds news items into rows: a title, a publish time and up to three pictures loaded through
 * Fresco. The number of pictures decides how many image views are shown, and the whole picture
 * block is hidden when an item has none.
 */
package calsalio.jingjiren.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HomeListBean;

public class InformationAdater extends BaseQuickAdapter<HomeListBean.ListBean> {

    public InformationAdater(int layoutId, List<HomeListBean.ListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.ListBean item) {
        helper.setText(R.id.home_list_item_txt,item.getTitle());
        helper.setText(R.id.home_list_item_time,item.getPublishTime());

        // getPicture() must not be null, because its size is read directly. A size of zero hides
        // the whole picture block.
        if(item.getPicture().size()!=0) {
            helper.getView(R.id.no_show).setVisibility(View.VISIBLE);
            // A recycled row hides the pictures it showed before; this item's are shown below.
            helper.getView(R.id.simple_drawee_view2).setVisibility(View.GONE);
            helper.getView(R.id.simple_drawee_view3).setVisibility(View.GONE);

            // With one picture only the first view is filled. The second and third views stay
            // hidden from the reset just above.
            if(item.getPicture().size()==1){
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.simple_drawee_view);
                simpleDraweeView.setImageURI(item.getPicture().get(0));
                // The first view is set visible again explicitly, so its visibility does not
                // depend on what the recycled row showed.
                helper.getView(R.id.simple_drawee_view).setVisibility(View.VISIBLE);
            }
            // With two pictures, the first two views are filled and shown, and the third stays
            // hidden.
            if(item.getPicture().size()==2){
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.simple_drawee_view);
                simpleDraweeView.setImageURI(item.getPicture().get(0));
                SimpleDraweeView simpleDraweeView2 = helper.getView(R.id.simple_drawee_view2);
                simpleDraweeView2.setImageURI(item.getPicture().get(1));
                helper.getView(R.id.simple_drawee_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.simple_drawee_view2).setVisibility(View.VISIBLE);
            }
            // With three or more pictures, only indices 0 to 2 are shown. For example, an item
            // with five pictures shows its first three and ignores the last two.
            if(item.getPicture().size()>=3){
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.simple_drawee_view);
                simpleDraweeView.setImageURI(item.getPicture().get(0));
                SimpleDraweeView simpleDraweeView2 = helper.getView(R.id.simple_drawee_view2);
                simpleDraweeView2.setImageURI(item.getPicture().get(1));
                SimpleDraweeView simpleDraweeView3 = helper.getView(R.id.simple_drawee_view3);
                simpleDraweeView3.setImageURI(item.getPicture().get(2));
                helper.getView(R.id.simple_drawee_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.simple_drawee_view2).setVisibility(View.VISIBLE);
                helper.getView(R.id.simple_drawee_view3).setVisibility(View.VISIBLE);
            }
        }else {
            helper.getView(R.id.no_show).setVisibility(View.GONE);
        }
    }
}
