package o

/**
 * JWT 토큰 응답 엔티티
 *
 * @property jwt 발급된 JWT 토큰
 */
data class JwtTokenResponse(
  @JsonField(name = "jwt") val jwt: String
)
