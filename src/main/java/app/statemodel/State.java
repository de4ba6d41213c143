package app.statemodel;

/**
 * The type StateSource names; no caller reads a member of it.
 */
public interface State {
}
