// Stands in for PlayerControlsAnimator's runnables (method references told apart by code).
package unnamed;

public final class ControlsRunnable implements Runnable {
    private final PlayerControlsAnimator owner;
    private final int code;

    public ControlsRunnable(PlayerControlsAnimator owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                owner.show();
                break;
            case 3:
                owner.fullHideAnimation.start();
                break;
            case 4:
                owner.hideSlideAnimation.start();
                break;
            case 5:
                owner.partialHideAnimation.start();
                break;
            default:
                owner.setState(2);
                break;
        }
    }
}
