/*
 * A listener that, when a node dispatches to it, starts the stored target node and then
 * unregisters itself from that node.
 */
package unnamed;

public class CallbackVisitor extends ListenerAdapter {

   public final TransitionNode target;

   public CallbackVisitor(TransitionGroup group, TransitionNode next){
      this.target=next;
   }

   @Override
   public final void dispatch(TransitionNode visitor) {

      this.target.start();
      visitor.removeListener(this);

   }

}
