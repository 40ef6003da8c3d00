package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import l8.l_2;
import m8.i_2;
import z7.o;

public final class StartAnimationAction extends i_2 implements l_2 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        LoadingButton button = this.button;

        // u is stored before a(true) runs, so anything a reads from u already holds 2.
        button.u = 2;
        button.a(true);
        return o.a;
    }

    public StartAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
