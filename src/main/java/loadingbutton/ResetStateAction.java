package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import l8.l_2;
import m8.i_2;
import z7.o;

/**
 * End-of-animation callback that stores 6 in the button's u; the animator argument is ignored.
 */
public final class ResetStateAction extends i_2 implements l_2 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        this.button.u = 6;
        return o.a;
    }

    public ResetStateAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
