/*
 * Holds one question record whose four fields are tied to the JSON keys answer, index, message and
 * question by JsonName annotations.
 */
package o;

public class QuestionEntry {
    @JsonName(value = "answer")
    public String answer;
    @JsonName(value = "index")
    public int index;
    @JsonName(value = "message")
    public String message;
    @JsonName(value = "question")
    public String question;
}
