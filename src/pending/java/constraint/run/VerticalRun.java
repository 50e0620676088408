/*
 * Solves a widget's vertical placement as a graph of nodes: start (top), end (bottom), baseline,
 * and resolutionNode for the height. applyConstraints runs first and wires each node to the nodes
 * it waits on, based on the top, bottom and baseline anchors, the parent, and the match-constraint
 * mode; when the height is already measured it links the nodes with fixed offsets instead. apply
 * is then called as those dependencies resolve, and it computes the height and the top and bottom
 * positions by ratio, percentage, wrap clamping or bias. setWidgetPosition copies the solved top
 * into the widget, and reset or resetResolution clears the nodes before another pass.
 */
package constraint.run;

import widgets.Anchor;
import widgets.HelperWidget;
import widgets.LayoutWidget;

public class VerticalRun extends WidgetRun {
    /**
     * Node for the baseline; it is positioned from start by the widget's baseline distance.
     */
    public DependencyNode baseline = new DependencyNode(this);
    /**
     * Dimension that offsets the baseline from start; it is created only when the widget has a
     * baseline, and stays null otherwise.
     */
    ResolutionDimension chainRun = null;

    /**
     * Tags the three position nodes with their edges and sets orientation to 1, the value this
     * vertical run uses.
     */
    public VerticalRun(LayoutWidget constraintWidget) {
        super(constraintWidget);
        this.start.type = DependencyNode.Type.TOP;
        this.end.type = DependencyNode.Type.BOTTOM;
        this.baseline.type = DependencyNode.Type.BASELINE;
        this.orientation = 1;
    }

    @Override // constraint.run.WidgetRun
    public void apply(Dependency dependency) {
        // START and END run their handlers and then fall through to the general solving below,
        // while CENTER delegates entirely to applyCenter using the top and bottom anchors.
        switch (this.runType) {
            case START:
                applyStart(dependency);
                break;
            case END:
                applyEnd(dependency);
                break;
            case CENTER:
                applyCenter(dependency, this.widget.topAnchor, this.widget.bottomAnchor, 1);
                return;
        }
        DependencyNode dimensionNode = this.resolutionNode;
        // Height is only computed here for an unresolved MATCH_CONSTRAINT height whose inputs are
        // ready.
        if (dimensionNode.readyToSolve && !dimensionNode.resolved && this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            LayoutWidget layoutWidget = this.widget;
            int matchConstraintMode = layoutWidget.matchConstraintDefaultHeight;
            if (matchConstraintMode != 2) {
                // mode 3: height follows the resolved horizontal dimension through the ratio
                if (matchConstraintMode == 3 && layoutWidget.horizontalRun.resolutionNode.resolved) {
                    // Ratio example with a horizontal size of 200 and a ratio of 2.0: side 0 gives
                    // (int)(200*2.0+0.5) = 400, and side 1 or -1 gives (int)(200/2.0+0.5) = 100.
                    // Adding 0.5 before the int cast rounds non-negative results to the nearest
                    // integer.
                    int ratioSide = this.widget.getDimensionRatioSide();
                    int height = 0;
                    if (ratioSide != -1) {
                        if (ratioSide == 0) {
                            height = (int) ((this.widget.horizontalRun.resolutionNode.value * this.widget.getDimensionRatio()) + 0.5f);
                        } else if (ratioSide == 1) {
                            height = (int) ((this.widget.horizontalRun.resolutionNode.value / this.widget.getDimensionRatio()) + 0.5f);
                        }
                    } else {
                        height = (int) ((this.widget.horizontalRun.resolutionNode.value / this.widget.getDimensionRatio()) + 0.5f);
                    }
                    this.resolutionNode.resolve(height);
                }
            } else {
                // mode 2: height is a percentage of the parent's resolved height
                LayoutWidget parent = this.widget.getParent();
                // Percentage example: a parent height of 600 and a percent of 0.25 give
                // (int)(150+0.5) = 150. Nothing happens until the parent's height is resolved.
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.resolutionNode;
                    if (parentDimension.resolved) {
                        this.resolutionNode.resolve((int) ((parentDimension.value * this.widget.matchConstraintPercentHeight) + 0.5f));
                    }
                }
            }
        }
        DependencyNode startNode = this.start;
        if (startNode.readyToSolve) {
            DependencyNode endNode = this.end;
            if (endNode.readyToSolve) {
                // Nothing is left to do once both edges and the height are resolved.
                if (startNode.resolved && endNode.resolved && this.resolutionNode.resolved) {
                    return;
                }
                // Spread case: the height is the full span between the two target positions plus
                // their margins. For example, a start target of 10 with margin 5 and an end target
                // of 300 with margin -5 give a start of 15, an end of 295 and a height of 280, and
                // the method returns.
                if (!this.resolutionNode.resolved && this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.matchConstraintDefaultWidth == 0 && !this.widget.isInVerticalChain()) {
                    DependencyNode startTarget = this.start.targets.get(0);
                    DependencyNode endTarget = this.end.targets.get(0);
                    int startPosition = startTarget.value + this.start.margin;
                    int endPosition = endTarget.value + this.end.margin;
                    this.start.resolve(startPosition);
                    this.end.resolve(endPosition);
                    this.resolutionNode.resolve(endPosition - startPosition);
                    return;
                }
                // Wrap case (matchConstraintsType 1): the height is the smaller of the available
                // span and wrapValue. With a span of 120 and a wrapValue of 80 the height is 80;
                // with a span of 60 it is 60.
                if (!this.resolutionNode.resolved && this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.matchConstraintsType == 1 && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                    DependencyNode startTarget = this.start.targets.get(0);
                    int availableSpace = (this.end.targets.get(0).value + this.end.margin) - (startTarget.value + this.start.margin);
                    ResolutionDimension dimension = this.resolutionNode;
                    int wrapValue = dimension.wrapValue;
                    if (availableSpace < wrapValue) {
                        dimension.resolve(availableSpace);
                    } else {
                        dimension.resolve(wrapValue);
                    }
                }
                // Once the height is known, the free space is split by the vertical bias. With
                // start 0, end 300, height 100 and bias 0.3, start is (int)(0+0.5+200*0.3) = 60
                // and end is 160.
                if (this.resolutionNode.resolved && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                    DependencyNode startTarget = this.start.targets.get(0);
                    DependencyNode endTarget = this.end.targets.get(0);
                    int startPosition = startTarget.value + this.start.margin;
                    int endPosition = endTarget.value + this.end.margin;
                    float bias = this.widget.getVerticalBiasPercent();
                    // When both edges point at the same node, margins are ignored and the widget
                    // is centred on that node: a target of 100 with a height of 40 gives a start
                    // of 80 and an end of 120.
                    if (startTarget == endTarget) {
                        startPosition = startTarget.value;
                        endPosition = endTarget.value;
                        bias = 0.5f;
                    }
                    this.start.resolve((int) (startPosition + 0.5f + (((endPosition - startPosition) - this.resolutionNode.value) * bias)));
                    this.end.resolve(this.start.value + this.resolutionNode.value);
                }
            }
        }
    }

    @Override // constraint.run.WidgetRun
    void applyConstraints() {
        // A measured widget's height is taken directly as the resolved height, which selects the
        // fixed-offset wiring further down.
        if (this.widget.measured) {
            this.resolutionNode.resolve(this.widget.getHeight());
        }
        if (!this.resolutionNode.resolved) {
            this.dimensionBehaviour = this.widget.getVerticalDimensionBehaviour();
            if (this.widget.hasBaseline()) {
                // The baseline dimension exists only for widgets with a baseline; the wiring below
                // passes it to addDimensionTarget when linking the baseline.
                this.chainRun = new ChainRun(this);
            }
            LayoutWidget.DimensionBehaviour dimensionBehaviour = this.dimensionBehaviour;
            if (dimensionBehaviour != LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                // MATCH_PARENT under a FIXED-height parent resolves at once: a parent height of
                // 500 with margins of 10 and 20 gives 470, and the edges are tied to the parent's
                // edges.
                if (dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_PARENT) {
                    LayoutWidget parent = this.widget.getParent();
                    if (parent != null && parent.getVerticalDimensionBehaviour() == LayoutWidget.DimensionBehaviour.FIXED) {
                        int height = (parent.getHeight() - this.widget.topAnchor.getMargin()) - this.widget.bottomAnchor.getMargin();
                        addTarget(this.start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                        addTarget(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        this.resolutionNode.resolve(height);
                        return;
                    }
                }
                // A FIXED height is resolved straight from the widget's height.
                if (this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.FIXED) {
                    this.resolutionNode.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_PARENT) {
            LayoutWidget parent = this.widget.getParent();
            if (parent != null && parent.getVerticalDimensionBehaviour() == LayoutWidget.DimensionBehaviour.FIXED) {
                addTarget(this.start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                addTarget(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        // With a known, measured height, the edges are linked by fixed offsets, and each branch
        // returns, skipping the dimension-based wiring below. Anchor indices 2, 3 and 4 are used
        // as top, bottom and baseline.
        if (this.resolutionNode.resolved && this.widget.measured) {
            Anchor[] anchors = this.widget.anchors;
            Anchor topAnchor = anchors[2];
            Anchor topTarget = topAnchor.target;
            if (topTarget != null && anchors[3].target != null) {
                // Inside a vertical chain only the margins are stored, with the bottom margin
                // negated; otherwise the edges follow their targets, and delegateToWidgetRun
                // routes their updates back to this run.
                if (this.widget.isInVerticalChain()) {
                    this.start.margin = this.widget.anchors[2].getMargin();
                    this.end.margin = -this.widget.anchors[3].getMargin();
                } else {
                    DependencyNode startTarget = getTarget(this.widget.anchors[2]);
                    if (startTarget != null) {
                        addTarget(this.start, startTarget, this.widget.anchors[2].getMargin());
                    }
                    DependencyNode endTarget = getTarget(this.widget.anchors[3]);
                    if (endTarget != null) {
                        addTarget(this.end, endTarget, -this.widget.anchors[3].getMargin());
                    }
                    this.start.delegateToWidgetRun = true;
                    this.end.delegateToWidgetRun = true;
                }
                if (this.widget.hasBaseline()) {
                    addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                    return;
                }
                return;
            }
            // Top-only: start follows the top target plus its margin, and end sits the fixed
            // height below start.
            if (topTarget != null) {
                DependencyNode startTarget = getTarget(topAnchor);
                if (startTarget == null) {
                    return;
                }
                addTarget(this.start, startTarget, this.widget.anchors[2].getMargin());
                addTarget(this.end, this.start, this.resolutionNode.value);
                if (this.widget.hasBaseline()) {
                    addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                    return;
                }
                return;
            }
            // Bottom-only: end follows the bottom target minus its margin, and start sits the
            // fixed height above end.
            Anchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode endTarget = getTarget(bottomAnchor);
                if (endTarget != null) {
                    addTarget(this.end, endTarget, -this.widget.anchors[3].getMargin());
                    addTarget(this.start, this.end, -this.resolutionNode.value);
                }
                if (this.widget.hasBaseline()) {
                    addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                    return;
                }
                return;
            }
            // Baseline-only: the baseline matches its target, start sits the baseline distance
            // above it, and end sits the height below start.
            Anchor baselineAnchor = anchors[4];
            if (baselineAnchor.target != null) {
                DependencyNode baselineTarget = getTarget(baselineAnchor);
                if (baselineTarget == null) {
                    return;
                }
                addTarget(this.baseline, baselineTarget, 0);
                addTarget(this.start, this.baseline, -this.widget.getBaselineDistance());
                addTarget(this.end, this.start, this.resolutionNode.value);
                return;
            }
            // Helpers, parentless widgets and widgets centred through the CENTER anchor get no
            // default placement here.
            if ((this.widget instanceof HelperWidget) || this.widget.getParent() == null || this.widget.getAnchor(Anchor.Type.CENTER).target != null) {
                return;
            }
            // An unconstrained widget is placed at its own Y offset from the parent's top.
            addTarget(this.start, this.widget.getParent().verticalRun.start, this.widget.getY());
            addTarget(this.end, this.start, this.resolutionNode.value);
            if (this.widget.hasBaseline()) {
                addTarget(this.baseline, this.start, this.widget.getBaselineDistance());
                return;
            }
            return;
        }
        // An unresolved MATCH_CONSTRAINT height waits on another dimension: mode 3 waits on the
        // widget's horizontal size (outside a vertical chain, and only when the width mode is not
        // also 3), and mode 2 waits on the parent's height. In both cases start and end are then
        // notified through the height node.
        if (!this.resolutionNode.resolved && this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            LayoutWidget layoutWidget = this.widget;
            int matchConstraintMode = layoutWidget.matchConstraintDefaultHeight;
            if (matchConstraintMode != 2) {
                if (matchConstraintMode == 3 && !layoutWidget.isInVerticalChain() && this.widget.matchConstraintDefaultWidth != 3) {
                    DependencyNode horizontalDimension = this.widget.horizontalRun.resolutionNode;
                    this.resolutionNode.targets.add(horizontalDimension);
                    horizontalDimension.dependencies.add(this.resolutionNode);
                    this.resolutionNode.delegateToWidgetRun = true;
                    this.resolutionNode.dependencies.add(this.start);
                    this.resolutionNode.dependencies.add(this.end);
                }
            } else {
                LayoutWidget parent = this.widget.getParent();
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.resolutionNode;
                    this.resolutionNode.targets.add(parentDimension);
                    parentDimension.dependencies.add(this.resolutionNode);
                    this.resolutionNode.delegateToWidgetRun = true;
                    this.resolutionNode.dependencies.add(this.start);
                    this.resolutionNode.dependencies.add(this.end);
                }
            }
        } else {
            // Any other height notifies this run when it resolves, so apply can place the edges.
            this.resolutionNode.addDependency(this);
        }
        Anchor topAnchor = this.widget.anchors[2];
        Anchor topTarget = topAnchor.target;
        // With at most one vertical edge constrained, the far edge is offset from the near one by
        // the height node, scaled by +1 or -1, instead of by a fixed number.
        if (topTarget == null || this.widget.anchors[3].target == null) {
            if (topTarget != null) {
                DependencyNode startTarget = getTarget(topAnchor);
                if (startTarget != null) {
                    addTarget(this.start, startTarget, this.widget.anchors[2].getMargin());
                    addDimensionTarget(this.end, this.start, 1, this.resolutionNode);
                    if (this.widget.hasBaseline()) {
                        addDimensionTarget(this.baseline, this.start, 1, this.chainRun);
                    }
                    // When both axes are MATCH_CONSTRAINT with a positive ratio, the height also
                    // waits on the horizontal size, and updateDelegate sends that update into this
                    // run.
                    if (this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.getDimensionRatio() > 0.0f && this.widget.horizontalRun.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        this.widget.horizontalRun.resolutionNode.dependencies.add(this.resolutionNode);
                        this.resolutionNode.targets.add(this.widget.horizontalRun.resolutionNode);
                        this.resolutionNode.updateDelegate = this;
                    }
                }
            } else {
                Anchor bottomAnchor = this.widget.anchors[3];
                if (bottomAnchor.target != null) {
                    DependencyNode endTarget = getTarget(bottomAnchor);
                    if (endTarget != null) {
                        addTarget(this.end, endTarget, -this.widget.anchors[3].getMargin());
                        addDimensionTarget(this.start, this.end, -1, this.resolutionNode);
                        if (this.widget.hasBaseline()) {
                            addDimensionTarget(this.baseline, this.start, 1, this.chainRun);
                        }
                    }
                } else {
                    Anchor baselineAnchor = this.widget.anchors[4];
                    if (baselineAnchor.target != null) {
                        DependencyNode baselineTarget = getTarget(baselineAnchor);
                        if (baselineTarget != null) {
                            addTarget(this.baseline, baselineTarget, 0);
                            // The start is derived downward from the baseline through the baseline
                            // dimension with factor -1, and the end from the start through the
                            // height.
                            addDimensionTarget(this.start, this.baseline, -1, this.chainRun);
                            addDimensionTarget(this.end, this.start, 1, this.resolutionNode);
                        }
                    } else if (!(this.widget instanceof HelperWidget) && this.widget.getParent() != null) {
                        addTarget(this.start, this.widget.getParent().verticalRun.start, this.widget.getY());
                        addDimensionTarget(this.end, this.start, 1, this.resolutionNode);
                        if (this.widget.hasBaseline()) {
                            addDimensionTarget(this.baseline, this.start, 1, this.chainRun);
                        }
                        if (this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.widget.getDimensionRatio() > 0.0f && this.widget.horizontalRun.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                            this.widget.horizontalRun.resolutionNode.dependencies.add(this.resolutionNode);
                            this.resolutionNode.targets.add(this.widget.horizontalRun.resolutionNode);
                            this.resolutionNode.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            // With both edges constrained, a chain keeps only the margins; otherwise this run
            // waits on both targets and switches to CENTER, so apply hands placement to
            // applyCenter.
            if (this.widget.isInVerticalChain()) {
                this.start.margin = this.widget.anchors[2].getMargin();
                this.end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode startTarget = getTarget(this.widget.anchors[2]);
                DependencyNode endTarget = getTarget(this.widget.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.runType = WidgetRun.RunType.CENTER;
            }
            if (this.widget.hasBaseline()) {
                addDimensionTarget(this.baseline, this.start, 1, this.chainRun);
            }
        }
        // A height node with no targets has nothing to wait for, so it is marked ready now.
        if (this.resolutionNode.targets.size() == 0) {
            this.resolutionNode.readyToSolve = true;
        }
    }

    @Override // constraint.run.WidgetRun
    public void setWidgetPosition() {
        DependencyNode startNode = this.start;
        // The widget's Y is written only once the top edge is resolved, so an unsolved pass leaves
        // the previous Y in place.
        if (startNode.resolved) {
            this.widget.setY(startNode.value);
        }
    }

    @Override // constraint.run.WidgetRun
    void reset() {
        // Also drops the run group; resetResolution below keeps it.
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.resolutionNode.clear();
        this.resolved = false;
    }

    @Override // constraint.run.WidgetRun
    boolean isRunDependent() {
        // The run depends on others unless the height is MATCH_CONSTRAINT with a mode other than
        // 0.
        if (this.dimensionBehaviour == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return this.widget.matchConstraintDefaultHeight == 0;
        }
        return true;
    }

    /**
     * Clears all four nodes and explicitly sets each one's resolved flag to false, leaving
     * runGroup and the run's wiring fields untouched.
     */
    void resetResolution() {
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.baseline.clear();
        this.baseline.resolved = false;
        this.resolutionNode.resolved = false;
    }

    @Override // constraint.run.WidgetRun
    public String toString() {
        return "VerticalRun " + this.widget.getDebugName();
    }
}
