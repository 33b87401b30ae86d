package unnamed;

/** The retry schedule's single instance. */
public class ScheduleHelper {
    /**
     * Volatile, so a value written by one thread is seen by the others.
     */
    public static volatile ScheduleHelper instance;
}
