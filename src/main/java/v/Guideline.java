/*
 * Guideline widget with a single anchor: top when orientation is 0, left when orientation is 1.
 * That anchor fills every slot of mListAnchors. Its position comes from guideBegin, guideEnd or
 * guidePercent, checked in that order, where -1 means unset. addToSystem turns the chosen one into
 * solver equations against the parent's edges on the guideline's axis. After solving,
 * updateFromParent reads the anchor's value, places the line there and stretches it across the
 * parent. setAnchorMargin instead records a fixed position, which the next addToSystem consumes
 * once.
 */
package v;

import java.util.HashMap;

import u.ArrayRow;
import u.LinearSystem;
import u.SolverVariable;

/**
 * A vertical or horizontal helper widget that is useful for guiding Constraints.
 */
public class Guideline extends ConstraintWidget {
    /**
     * Each of the three placement fields uses -1 to mean unset. Only the first one set, in the
     * order begin, end, percent, takes effect.
     */
    public float guidePercent = -1f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * Starts as the top anchor, matching the default orientation 0.
     */
    public ConstraintAnchor anchor = this.mTop;
    // 0: horizontal (top anchor), 1: vertical (left anchor)
    public int orientation = 0;
    /**
     * Set by setAnchorMargin and cleared by addToSystem once the margin has been written. While it
     * is true, both axes report solving as pending.
     */
    public boolean needsUpdate;

    @Override
    public boolean isVerticalSolvingPending() {
        return needsUpdate;
    }

    @Override
    public boolean isHorizontalSolvingPending() {
        return needsUpdate;
    }

    /**
     * Replaces the inherited anchor list with the single guideline anchor, so every anchor slot
     * resolves to the same object.
     */
    public Guideline() {
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        for (int i = 0, mAnchorsSize = mListAnchors.length; i < mAnchorsSize; i++) {
            mListAnchors[i] = this.anchor;
        }
    }

    public void setOrientation(int orientation) {
        // An unchanged orientation returns early, leaving the anchor lists as they are; otherwise
        // both lists are rebuilt around the new anchor.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.mAnchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.mLeft;
        } else {
            this.anchor = this.mTop;
        }
        this.mAnchors.add(this.anchor);
        for (int i = 0, mAnchorsSize = mListAnchors.length; i < mAnchorsSize; i++) {
            mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public boolean isGuideline() {
        return true;
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(src, map);
        Guideline srcGuideline = (Guideline) src;
        this.guidePercent = srcGuideline.guidePercent;
        this.guideBegin = srcGuideline.guideBegin;
        this.guideEnd = srcGuideline.guideEnd;
        // Goes through setOrientation rather than copying the field directly, so that the anchor
        // and anchor lists are rebuilt to match the source's orientation.
        setOrientation(srcGuideline.orientation);
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Returns the anchor only for sides on the guideline's own axis. A vertical guideline (1)
        // asked for TOP or BOTTOM, or a horizontal one (0) asked for LEFT or RIGHT, breaks out of
        // the switch and ends in an AssertionError.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return this.anchor;
                }
                break;
            }
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return this.anchor;
                }
                break;
            }
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        throw new AssertionError(anchorType.name());
    }

    @Override
    public void addToSystem(LinearSystem system, boolean optimize) {
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) mParent;
        if (parent == null) {
            return;
        }
        ConstraintAnchor parentLeft = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor parentRight = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        // dimensionBehaviours[0] is the horizontal behaviour. For orientation 0 the code swaps to
        // the parent's top and bottom and index 1, while keeping the left and right variable
        // names.
        boolean wrapContent = this.mParent != null && this.mParent.dimensionBehaviours[0] == DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            parentLeft = parent.getAnchor(ConstraintAnchor.Type.TOP);
            parentRight = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            wrapContent = this.mParent != null && this.mParent.dimensionBehaviours[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // With a pending margin, the anchor is pinned to that margin value, and the early return
        // skips the begin, end and percent equations. If no margin was set, needsUpdate stays true
        // and placement falls through to the normal path.
        if (needsUpdate) {
            if (this.anchor.marginSet) {
                SolverVariable strength = system.createObjectVariable(this.anchor);
                final int value = this.anchor.getMargin();
                system.addEquality(strength, value);
                if (guideBegin != -1) {
                    if (wrapContent) {
                        SolverVariable end = system.createObjectVariable(parentRight);
                        system.addGreaterThan(end, strength, 0, 5);
                    }
                } else if (guideEnd != -1) {
                    if (wrapContent) {
                        SolverVariable end = system.createObjectVariable(parentRight);
                        system.addGreaterThan(strength, system.createObjectVariable(parentLeft), 0, 5);
                        system.addGreaterThan(end, strength, 0, 5);
                    }
                }
                needsUpdate = false;
                return;
            }
        }
        if (guideBegin != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable begin = system.createObjectVariable(parentLeft);
            // Pins the guide at the parent's start plus guideBegin with strength 8. For example,
            // guideBegin 40 puts the guide 40 px after the parent's start edge.
            system.addEquality(guide, begin, guideBegin, 8);
            if (wrapContent) {
                // When the parent wraps content on this axis, its end must stay at or beyond the
                // guide, so the parent grows to contain it.
                system.addGreaterThan(system.createObjectVariable(parentRight), guide, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable end = system.createObjectVariable(parentRight);
            // A negative offset measures from the parent's end. For example, an end at 300 and
            // guideEnd 50 give 250.
            system.addEquality(guide, end, -guideEnd, 8);
            if (wrapContent) {
                system.addGreaterThan(guide, system.createObjectVariable(parentLeft), 0, 5);
                system.addGreaterThan(end, guide, 0, 5);
            }
        } else if (guidePercent != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable end = system.createObjectVariable(parentRight);
            float bias = guidePercent;
            // The row encodes guide = bias × parent end, with bias taken from guidePercent. For
            // example, 0.25 with an end at 400 gives 100. Unlike the other modes, no wrap-content
            // bounds are added.
            ArrayRow row = system.createRow();
            row.variables.put(guide, -1);
            row.variables.put(end, bias);
            system.addConstraint(row);
        }
    }

    /**
     * Places the guideline at the position solved for its anchor.
     */
    @Override
    public void updateFromParent(
            LinearSystem system,
            boolean optimizerEnabled
    ) {
        if (mParent == null) {
            return;
        }
        // A vertical line (1) takes the solved value as x with zero width and the parent's height;
        // a horizontal line takes it as y with zero height and the parent's width.
        int position = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            this.x = position;
            this.y = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            this.x = 0;
            this.y = position;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Marks the anchor margin as set and flags needsUpdate, so the next addToSystem pins the
     * guideline to this value instead of using begin, end or percent.
     */
    public void setAnchorMargin(int margin) {
        this.anchor.margin = margin;
        anchor.marginSet = true;
        needsUpdate = true;
    }

}
