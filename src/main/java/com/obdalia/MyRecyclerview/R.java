package com.obdalia.MyRecyclerview;

public final class R {
	public static final class attr {
        public static final int el_duration = 0x7f03009c;
        /**  Whether the layout is expanded or collapsed by default
         */
        public static final int el_expanded = 0x7f03009d;
        public static final int indexBarPressBackground = 0x7f0300e6;
        public static final int indexBarTextSize = 0x7f0300e7;
        /**  Indicate type
         */
        public static final int indicator = 0x7f0300e8;
        /**  the color of indicator
         */
        public static final int indicator_color = 0x7f0300e9;
        public static final int layoutManager = 0x7f0300fb;
        public static final int layout_expandable = 0x7f03012d;
        public static final int reverseLayout = 0x7f030182;
        public static final int spanCount = 0x7f03019c;
        public static final int stackFromEnd = 0x7f0301a2;
        public static final int textColor = 0x7f0301ce;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06009a;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06009b;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f06009c;
        public static final int textandiconmargin = 0x7f0600bd;
    }
    public static final class drawable {
        public static final int ic_loading_rotate = 0x7f070074;
        public static final int ic_pulltorefresh_arrow = 0x7f070075;
        public static final int progressloading = 0x7f07009b;
        public static final int trash = 0x7f0700b3;
    }
    public static final class id {
        public static final int BallBeat = 0x7f080001;
        public static final int BallClipRotate = 0x7f080002;
        public static final int BallClipRotateMultiple = 0x7f080003;
        public static final int BallClipRotatePulse = 0x7f080004;
        public static final int BallGridBeat = 0x7f080005;
        public static final int BallGridPulse = 0x7f080006;
        public static final int BallPulse = 0x7f080007;
        public static final int BallPulseRise = 0x7f080008;
        public static final int BallPulseSync = 0x7f080009;
        public static final int BallRotate = 0x7f08000a;
        public static final int BallScale = 0x7f08000b;
        public static final int BallScaleMultiple = 0x7f08000c;
        public static final int BallScaleRipple = 0x7f08000d;
        public static final int BallScaleRippleMultiple = 0x7f08000e;
        public static final int BallSpinFadeLoader = 0x7f08000f;
        public static final int BallTrianglePath = 0x7f080010;
        public static final int BallZigZag = 0x7f080011;
        public static final int BallZigZagDeflect = 0x7f080012;
        public static final int CubeTransition = 0x7f080017;
        public static final int LineScale = 0x7f08001a;
        public static final int LineScaleParty = 0x7f08001b;
        public static final int LineScalePulseOut = 0x7f08001c;
        public static final int LineScalePulseOutRapid = 0x7f08001d;
        public static final int LineSpinFadeLoader = 0x7f08001e;
        public static final int Pacman = 0x7f080020;
        public static final int SemiCircleSpin = 0x7f080023;
        public static final int SquareSpin = 0x7f080024;
        public static final int TriangleSkewSpin = 0x7f080028;
        public static final int bottom_wrapper = 0x7f080077;
        public static final int expandable_layout = 0x7f08012a;
        public static final int item_touch_helper_previous_elevation = 0x7f08018a;
        public static final int last_refresh_time = 0x7f080198;
        public static final int layout_expandable = 0x7f0801b0;
        public static final int layout_swipelayout = 0x7f0801b2;
        public static final int listview_foot_more = 0x7f0801bd;
        public static final int listview_foot_progress = 0x7f0801be;
        public static final int listview_header_arrow = 0x7f0801bf;
        public static final int listview_header_content = 0x7f0801c0;
        public static final int listview_header_progressbar = 0x7f0801c1;
        public static final int listview_header_text = 0x7f0801c2;
        public static final int refresh_status_textview = 0x7f08026f;
        public static final int swipe_delete = 0x7f0802e5;
    }
    public static final class layout {
        public static final int listview_base = 0x7f0a0065;
        public static final int listview_footer = 0x7f0a0066;
        public static final int listview_header = 0x7f0a0067;
        public static final int swipe_default = 0x7f0a00a1;
    }
    public static final class string {
        public static final int listview_header_hint_normal = 0x7f0c0046;
        public static final int listview_header_hint_release = 0x7f0c0047;
        public static final int listview_header_last_time = 0x7f0c0048;
        public static final int listview_loading = 0x7f0c0049;
        public static final int nomore_loading = 0x7f0c004c;
        public static final int refresh_done = 0x7f0c005a;
        public static final int refreshing = 0x7f0c005b;
    }
    public static final class styleable {
        public static final int AVLoadingIndicatorView_indicator = 0;
        public static final int AVLoadingIndicatorView_indicator_color = 1;
        public static final int ExpandableLayout_el_duration = 0;
        public static final int ExpandableLayout_el_expanded = 1;
        public static final int ExpandableLayout_layout_expandable = 2;
        public static final int IndexBar_indexBarPressBackground = 0;
        public static final int IndexBar_indexBarTextSize = 1;
        public static final int IndexBar_textColor = 2;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] AVLoadingIndicatorView = {
            0x7f0300e8, 0x7f0300e9
        };
        public static final int[] ExpandableLayout = {
            0x7f03009c, 0x7f03009d, 0x7f03012d
        };
        public static final int[] IndexBar = {
            0x7f0300e6, 0x7f0300e7, 0x7f0301ce
        };
        public static final int[] RecyclerView = {
            0x010100c4, 0x010100f1, 0x7f0300b0, 0x7f0300b1, 0x7f0300b2,
            0x7f0300b3, 0x7f0300b4, 0x7f0300fb, 0x7f030182, 0x7f03019c,
            0x7f0301a2
        };
    }
}
