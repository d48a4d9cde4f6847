/*
 * Pages a fixed list of prebuilt views in a ViewPager, taking each tab title from the room entry
 * at the same index. The views list sets the page count, and the rooms list must line up with it
 * index by index.
 */
package calsalio.jingjiren.com.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import calsalio.jingjiren.com.bean.HoustTypeNumBean;

public class PagerSlidingTab extends PagerAdapter {
    List<View> views;
    List<HoustTypeNumBean.DataBean.BerRoomListBean> rooms;

    public PagerSlidingTab(List<View> views, List<HoustTypeNumBean.DataBean.BerRoomListBean> rooms) {
        this.views = views;
        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        // The count comes from views alone. rooms needs at least as many entries, or getPageTitle
        // throws IndexOutOfBoundsException.
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The prebuilt view itself is added and returned as the page key, which is why
        // isViewFromObject compares by identity.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view detaches it from the pager but keeps it in the list, so the same
        // instance is added again when the page returns.
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the name of the room at the same index as the page, for example rooms[1]
        // for the second page.
        return rooms.get(position).getName();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the exact view instance that instantiateItem returned for it.
        return view == object;
    }
}
