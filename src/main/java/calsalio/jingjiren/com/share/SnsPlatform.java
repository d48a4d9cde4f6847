package calsalio.jingjiren.com.share;

/**
 * One item of the ShareBoard: a platform name and the resource names of its label and icon.
 * Made by ShareBoard.createSnsPlatform.
 */
public class SnsPlatform {
    /**
     * Label: the name of a string resource; when no such resource exists the board shows mKeyword.
     */
    public String mShowWord;
    /**
     * Platform name, handed back to the ShareBoardlistener.
     */
    public String mKeyword;
    /**
     * Icon: the name of a drawable or mipmap resource; empty for none.
     */
    public String mIcon;
    /**
     * Title resource name.
     */
    public String mTitle;
    public int mIndex;
}
