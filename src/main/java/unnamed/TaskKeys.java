package unnamed;

/**
 * The names of the tasks that {@link TaskDispatcher} hands on.
 */
public class TaskKeys {

    /**
     * Key under which the memory boost task is handed on.
     */
    public static final String MEMORY_BOOST = "com.lorvaria.cleaner.task.MEMORY_BOOST";
}
