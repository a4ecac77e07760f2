// Stand-in for Fast Android Networking rx2 (not available here): a request run over the shared OkHttp
// client when its observable is subscribed, the reply parsed with Gson or org.json.
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class Rx2ANRequest {

    private static final Gson GSON = new Gson();
    private static final Gson HEADER_GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private final String method;
    private final String url;
    private final Headers headers;
    private final RequestBody body;
    private final Priority priority;

    private Rx2ANRequest(String method, String url, Headers headers, RequestBody body, Priority priority) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.priority = priority;
    }

    /** Emits the reply body parsed by Gson into the given class. */
    public <T> Observable<T> getObjectObservable(final Class<T> type) {
        return observable(new Parser<T>() {
            @Override
            public T parse(String text) {
                return GSON.fromJson(text, type);
            }
        });
    }

    /** Emits the reply body as a JSONObject. */
    public Observable<JSONObject> getJSONObjectObservable() {
        return observable(new Parser<JSONObject>() {
            @Override
            public JSONObject parse(String text) throws Exception {
                return new JSONObject(text);
            }
        });
    }

    private interface Parser<T> {
        T parse(String text) throws Exception;
    }

    private <T> Observable<T> observable(final Parser<T> parser) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws ANError {
                String call = method + " " + url;
                Request request;
                try {
                    // The priority is only attached to the request as a tag here, and nothing
                    // orders calls by it. Fast Android Networking runs higher-priority requests
                    // first.
                    request = new Request.Builder().url(url).headers(headers).method(method, body)
                            .tag(Priority.class, priority).build();
                } catch (IllegalArgumentException e) {
                    throw new ANError(call + ": " + e.getMessage(), ANError.CONNECTION_ERROR, 0, null, e);
                }
                Response response;
                try {
                    response = AndroidNetworking.getClient().newCall(request).execute();
                } catch (IOException e) {
                    throw new ANError(call + " failed: " + e, ANError.CONNECTION_ERROR, 0, null, e);
                }
                int code = response.code();
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody.string();
                } catch (IOException e) {
                    throw new ANError(call + ": reading the reply failed: " + e, ANError.CONNECTION_ERROR, code, null, e);
                }
                if (!response.isSuccessful()) {
                    throw new ANError(call + " returned HTTP " + code, ANError.RESPONSE_FROM_SERVER_ERROR, code, text, null);
                }
                T result;
                try {
                    result = parser.parse(text);
                } catch (Exception e) {
                    throw new ANError(call + ": cannot parse the reply: " + e.getMessage(), ANError.PARSE_ERROR, code, text, e);
                }
                if (result == null) {
                    throw new ANError(call + ": empty reply", ANError.PARSE_ERROR, code, text, null);
                }
                return result;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private final String method;
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();
        private Priority priority = Priority.MEDIUM;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        /** Adds each @Expose field of the object as a header named by its serialised name. */
        public B addHeaders(Object object) {
            JsonObject fields = HEADER_GSON.toJsonTree(object).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                headers.add(field.getKey(), field.getValue().getAsString());
            }
            return (B) this;
        }

        public B addHeaders(String name, String value) {
            headers.add(name, value);
            return (B) this;
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return (B) this;
        }

        RequestBody body() {
            return null;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(method, url, headers.build(), body(), priority);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final FormBody.Builder form = new FormBody.Builder(Charset.forName("UTF-8"));
        private String contentType = "application/x-www-form-urlencoded";

        PostRequestBuilder(String url) {
            super("POST", url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        /** The Content-Type header sent; the body stays form-encoded whatever it says. */
        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        RequestBody body() {
            Buffer buffer = new Buffer();
            try {
                form.build().writeTo(buffer);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return RequestBody.create(MediaType.parse(contentType), buffer.readByteArray());
        }
    }
}
