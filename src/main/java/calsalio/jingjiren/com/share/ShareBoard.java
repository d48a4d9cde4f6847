/*
 * Builds its whole layout in code in onCreate from the platforms added before it is first shown,
 * so platforms added after that do not appear. Each platform's icon name is looked up as a
 * drawable and then as a mipmap, and its label name as a string resource in the app's package. An
 * empty or unknown icon name leaves the icon out, and an unknown label name falls back to the
 * keyword.
 */
package calsalio.jingjiren.com.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen showing the added platforms as tappable items, four to a
 * row (icon above label). A tap closes the board and reports the platform to the listener.
 * Touching outside or back closes it without a report.
 */
public class ShareBoard extends Dialog {
    private static final int COLUMNS = 4;

    /**
     * Filled through addPlatform; the order of adding is the order on the board, row by row.
     */
    private List<SnsPlatform> mPlatforms = new ArrayList<>();
    private ShareBoardlistener mListener;

    public ShareBoard(Activity context) {
        super(context);
        // Must come before any content is set, which is why it runs here and not in onCreate after
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Icon and showWord are resource names that createItem looks up later, and keyword is what the
     * listener receives; this class only stores title and index.
     */
    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon, String title, int index) {
        SnsPlatform platform = new SnsPlatform();
        platform.mShowWord = showWord;
        platform.mKeyword = keyword;
        platform.mIcon = icon;
        platform.mTitle = title;
        platform.mIndex = index;
        return platform;
    }

    public void addPlatform(SnsPlatform platform) {
        mPlatforms.add(platform);
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(15);
        root.setPadding(0, padding, 0, padding);

        LinearLayout row = null;
        for (int i = 0; i < mPlatforms.size(); i++) {
            // Each COLUMNS-th platform opens a new row; for example, 6 platforms give rows of 4
            // and 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A width of 0 with a weight of 1 splits each row into equal columns.
            row.addView(createItem(mPlatforms.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row so its items keep the column width.
        if (row != null) {
            // Starts at the remainder and adds one spacer for each missing column: 6 platforms
            // leave a remainder of 2, so spacers at 2 and 3 fill the row to 4. A remainder of 0
            // means the last row is full, and the loop does not run.
            for (int i = mPlatforms.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
                row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
        setContentView(root);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Bottom gravity together with the MATCH_PARENT width below makes the dialog a full-width
        // sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createItem(final SnsPlatform platform) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, dp(10), 0, dp(10));

        int iconId = findResource(platform.mIcon, "drawable");
        if (iconId == 0) {
            // If neither a drawable nor a mipmap has this name, the item has only a label.
            iconId = findResource(platform.mIcon, "mipmap");
        }
        if (iconId != 0) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconId);
            item.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
        }

        TextView label = new TextView(getContext());
        int labelId = findResource(platform.mShowWord, "string");
        // Without the label resource the platform name is shown.
        label.setText(labelId != 0 ? getContext().getString(labelId) : platform.mKeyword);
        label.setTextColor(0xff333333);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(6);
        item.addView(label, labelParams);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The board is dismissed before the callback, so it is already closing when the
                // listener acts.
                dismiss();
                if (mListener != null) {
                    mListener.onclick(platform, platform.mKeyword);
                }
            }
        });
        return item;
    }

    private int findResource(String name, String type) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier returns 0 when no resource has this name and type, and the callers treat 0
        // as absent.
        return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23, and at density
        // 2.0 gives 30.5, which is cut to 30.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
