/*
 * Holds a transcript request's body and title, plus the transcript types for prompt and email.
 */
package realtime;

public final class TranscriptRequest {
    String body;
    TranscriptRequest.TranscriptType emailType;
    TranscriptRequest.TranscriptType promptType;
    String title;

    public enum TranscriptType {
        TRANSCRIPT_PROMPT,
        TRANSCRIPT_EMAIL
    }
}
