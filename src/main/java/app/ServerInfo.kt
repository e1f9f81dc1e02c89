package app

/** A server's address as the server table gives it (host and port in one string). */
class ServerInfo(val address: String)
