// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.weight.recyclerview;

/**
 * Item click callback of RecyclerAdapter; override what is needed.
 */
public abstract class RecyclerItemCallback<T, F> {

    /**
     * @param tag the adapter's own code for what was clicked
     */
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
