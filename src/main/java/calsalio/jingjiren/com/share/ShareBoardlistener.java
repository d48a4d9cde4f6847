package calsalio.jingjiren.com.share;

/**
 * Told which platform was tapped on the ShareBoard.
 */
public interface ShareBoardlistener {
    /**
     * @param snsPlatform the tapped item
     * @param platform    its platform name (the name sharing is done under)
     */
    void onclick(SnsPlatform snsPlatform, String platform);
}
