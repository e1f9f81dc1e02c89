package common

/**
 * The app's configuration, as the configuration module provides it to the dependency graph.
 */
interface Configuration
