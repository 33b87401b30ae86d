package unnamed;

import com.android.volley.RequestQueue;

public class RequestQueueHolder {

    public static RequestQueue requestQueue;
}
