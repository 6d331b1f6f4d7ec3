// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.event;

/**
 * Holds the base class of the events posted on the bus.
 */
public interface IBus {

    /**
     * An event told apart by its tag.
     */
    abstract class AbsEvent {

        public abstract int getTag();
    }
}
