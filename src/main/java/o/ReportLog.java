package o;

/**
 * A record nested in SessionReport. Its adapter hands it to Gson whole; no code here reads its fields.
 */
public class ReportLog {
}
