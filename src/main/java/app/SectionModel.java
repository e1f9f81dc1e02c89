package app;

/**
 * The model a {@link SectionListBinding} binds: one titled section of a list.
 */
public class SectionModel {
}
