package callback;

/** Marks the main screen that the temperature tab holds and calls back. */
public interface MainActivityHolder {
}
