// Stand-in for the Zendesk Support SDK (not served): there is no Zendesk server. Requests,
// comments and uploads are kept in memory on this device for the user named by the core
// identity; nothing is sent anywhere and the store is empty after a restart.
package zendesk.support;

import android.text.TextUtils;

import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import zendesk.core.Identity;
import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    /** The id of the end user on this device; agents would have other ids. */
    static final long LOCAL_USER_ID = 1L;

    private Zendesk zendesk;
    private ProviderStore providerStore;

    public synchronized void init(Zendesk zendesk) {
        this.zendesk = zendesk;
        if (providerStore == null) {
            providerStore = new ProviderStore();
        }
    }

    /** The providers, or null before init. */
    public synchronized ProviderStore provider() {
        return providerStore;
    }

    private boolean hasIdentity() {
        Zendesk core = zendesk;
        Identity identity = core != null ? core.getIdentity() : null;
        return identity != null;
    }

    private static <T> void fail(ZendeskCallback<T> callback, String reason) {
        if (callback != null) {
            callback.onError(() -> reason);
        }
    }

    private static <T> void succeed(ZendeskCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public final class ProviderStore {
        private final RequestProvider requestProvider = new RequestProvider();
        private final UploadProvider uploadProvider = new UploadProvider();

        public RequestProvider requestProvider() {
            return requestProvider;
        }

        public UploadProvider uploadProvider() {
            return uploadProvider;
        }
    }

    /** One stored request and its comments, oldest first. */
    private static final class Ticket {
        final String id;
        final String description;
        final Date createdAt;
        final List<Comment> comments = new ArrayList<>();
        Date lastRead;

        Ticket(String id, String description, Date createdAt) {
            this.id = id;
            this.description = description;
            this.createdAt = createdAt;
            this.lastRead = createdAt;
        }

        Request toRequest() {
            Comment last = comments.isEmpty() ? null : comments.get(comments.size() - 1);
            List<User> agents = new ArrayList<>();
            for (Comment comment : comments) {
                if (comment.getAuthorId() != LOCAL_USER_ID) {
                    agents.add(new User(comment.getAuthorId(), null, true));
                }
            }
            Date updatedAt = last != null ? last.getCreatedAt() : createdAt;
            return new Request(id, description, "open", LOCAL_USER_ID, createdAt, updatedAt, last,
                    comments.size(), agents);
        }

        int unreadAgentComments() {
            int count = 0;
            for (Comment comment : comments) {
                if (comment.getAuthorId() != LOCAL_USER_ID && comment.getCreatedAt().after(lastRead)) {
                    count++;
                }
            }
            return count;
        }
    }

    public final class RequestProvider {
        private final Map<String, Ticket> tickets = new LinkedHashMap<>();
        private long nextRequestId = 1;
        private long nextCommentId = 1;

        public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
            if (!hasIdentity()) {
                fail(callback, "No identity set");
                return;
            }
            Request request;
            synchronized (this) {
                Date now = new Date();
                Ticket ticket = new Ticket(String.valueOf(nextRequestId++), createRequest.getDescription(), now);
                ticket.comments.add(newComment(createRequest.getDescription(), createRequest.getAttachments(), now));
                tickets.put(ticket.id, ticket);
                request = ticket.toRequest();
            }
            succeed(callback, request);
        }

        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            if (!hasIdentity()) {
                fail(callback, "No identity set");
                return;
            }
            List<Request> requests = new ArrayList<>();
            synchronized (this) {
                for (Ticket ticket : tickets.values()) {
                    requests.add(ticket.toRequest());
                }
            }
            // Most recently updated first.
            Collections.sort(requests, (a, b) -> b.getUpdatedAt().compareTo(a.getUpdatedAt()));
            succeed(callback, requests);
        }

        public void getComments(String requestId, ZendeskCallback<CommentsResponse> callback) {
            getCommentsSince(requestId, null, false, callback);
        }

        /**
         * The comments created after since (all when since is null), newest first; with
         * onlyAgent set, only those written by agents.
         */
        public void getCommentsSince(String requestId, Date since, boolean onlyAgent,
                                     ZendeskCallback<CommentsResponse> callback) {
            if (!hasIdentity()) {
                fail(callback, "No identity set");
                return;
            }
            CommentsResponse response;
            synchronized (this) {
                Ticket ticket = tickets.get(requestId);
                if (ticket == null) {
                    fail(callback, "Request not found: " + requestId);
                    return;
                }
                List<CommentResponse> comments = new ArrayList<>();
                Map<Long, User> users = new LinkedHashMap<>();
                for (int i = ticket.comments.size() - 1; i >= 0; i--) {
                    Comment comment = ticket.comments.get(i);
                    boolean byAgent = comment.getAuthorId() != LOCAL_USER_ID;
                    if ((since != null && !comment.getCreatedAt().after(since)) || (onlyAgent && !byAgent)) {
                        continue;
                    }
                    comments.add(new CommentResponse(comment, requestId));
                    if (!users.containsKey(comment.getAuthorId())) {
                        users.put(comment.getAuthorId(), new User(comment.getAuthorId(), null, byAgent));
                    }
                }
                ticket.lastRead = new Date();
                response = new CommentsResponse(comments, new ArrayList<>(users.values()));
            }
            succeed(callback, response);
        }

        /** The requests with agent comments not yet fetched, and how many each has. */
        public void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback) {
            if (!hasIdentity()) {
                fail(callback, "No identity set");
                return;
            }
            Map<String, Integer> updates = new HashMap<>();
            synchronized (this) {
                for (Ticket ticket : tickets.values()) {
                    int unread = ticket.unreadAgentComments();
                    if (unread > 0) {
                        updates.put(ticket.id, unread);
                    }
                }
            }
            succeed(callback, new RequestUpdates(updates));
        }

        public void addComment(String requestId, EndUserComment endUserComment, ZendeskCallback<Comment> callback) {
            if (!hasIdentity()) {
                fail(callback, "No identity set");
                return;
            }
            Comment comment;
            synchronized (this) {
                Ticket ticket = tickets.get(requestId);
                if (ticket == null) {
                    fail(callback, "Request not found: " + requestId);
                    return;
                }
                comment = newComment(endUserComment.getValue(), endUserComment.getAttachments(), new Date());
                ticket.comments.add(comment);
            }
            succeed(callback, comment);
        }

        private Comment newComment(String body, List<String> tokens, Date createdAt) {
            List<Attachment> attachments = new ArrayList<>();
            if (tokens != null) {
                for (String token : tokens) {
                    Attachment attachment = uploadProvider().take(token);
                    if (attachment != null) {
                        attachments.add(attachment);
                    }
                }
            }
            String html = body == null ? null : TextUtils.htmlEncode(body).replace("\n", "<br>");
            return new Comment(nextCommentId++, LOCAL_USER_ID, body, html, attachments, createdAt);
        }

        private UploadProvider uploadProvider() {
            return providerStore.uploadProvider();
        }
    }

    public final class UploadProvider {
        private final Map<String, Attachment> uploads = new HashMap<>();
        private long nextAttachmentId = 1;

        /** Keeps the file where it is and hands back a token that a request or comment can name. */
        public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
            if (!hasIdentity()) {
                fail(callback, "No identity set");
                return;
            }
            if (file == null || !file.isFile()) {
                fail(callback, "File not found: " + file);
                return;
            }
            long width = -1;
            long height = -1;
            if (mimeType != null && mimeType.startsWith("image")) {
                android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                width = options.outWidth;
                height = options.outHeight;
            }
            UploadResponse response;
            synchronized (this) {
                Attachment attachment = new Attachment(nextAttachmentId++, fileName,
                        android.net.Uri.fromFile(file).toString(), mimeType, file.length(), width, height);
                String token = UUID.randomUUID().toString();
                uploads.put(token, attachment);
                response = new UploadResponse(token, attachment);
            }
            succeed(callback, response);
        }

        synchronized Attachment take(String token) {
            return uploads.remove(token);
        }
    }
}
