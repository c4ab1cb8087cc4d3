package request;

public class RequestHandler {
    public interface Callback {
        void onResponse(String response);
    }
}
