package app.teams;

import va.s_2;

public final class HeaderCheckedListener extends hb.j_2 implements gb.l_2 {

    public final RiderResultsAdapter owner;

    /**
     * Casting unboxes arg, so a null or non-Boolean argument throws before anything reaches
     * onCheckedChange.
     */
    @Override
    public Object l(Object arg) {
        boolean isChecked = (Boolean) arg;
        owner.onCheckedChange.l(isChecked);
        return s_2.a;
    }

    public HeaderCheckedListener(RiderResultsAdapter owner) {
        super(1);
        this.owner = owner;
    }
}
