package ui.accessibility;

/**
 * An owner that TouchExplorationListener reports touch-exploration changes for.
 */
public interface TouchExplorationCallback {
}
