// Stand-in for MoEngage PushBase's push campaign payload (not served): its callers' type only.
package unnamed;

public class PictureSpec {
}
