/*
 * Lists price ranges built from two parallel arrays. The entries at each index give one range's
 * lower and upper bounds as text.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import calsalio.jingjiren.com.R;

public class ChoosePriceAdater extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String[] minPrice;
    private String[] maxPrice;

    public ChoosePriceAdater(Context context, String[] minPriceIn, String[] maxPriceIn) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        minPrice = minPriceIn;
        maxPrice = maxPriceIn;
    }

    @Override
    public int getCount() {
        // The row count comes from maxPrice, so minPrice must be at least as long, or getView
        // reads past its end.
        return maxPrice.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View priceView = inflater.inflate(R.layout.choose_price_list_item, parent, false);
        TextView price_item_txt = (TextView) priceView.findViewById(R.id.pirce_item_txt);
        // A null or empty bound leaves that side open. For example, min "" with max "100" shows
        // 100, min "300" with max "" shows 300, and min "100" with max "300" shows 100-300. When
        // both are empty, the first branch sets empty text.
        if (TextUtils.isEmpty(minPrice[position])) {
            price_item_txt.setText(maxPrice[position]);
        } else if (TextUtils.isEmpty(maxPrice[position])) {
            price_item_txt.setText(minPrice[position]);
        } else {
            price_item_txt.setText(minPrice[position] + "-" + maxPrice[position]);
        }
        return priceView;
    }
}
