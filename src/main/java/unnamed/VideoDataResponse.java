package unnamed;

/**
 * What ApiInterface.getVideoData parses. Nothing reads a field of it, so it holds none.
 */
public class VideoDataResponse {
}
