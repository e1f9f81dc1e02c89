package app;

/**
 * View model of one support agent's text message row
 * ({@link ViewholderZendeskRequestAgentMessageTextBinding}).
 */
public class AgentMessageViewModel {
}
