/*
 * Kotlin wire models for a season's teams; WsSeasonTeam needs code, position, name and flagCode in
 * the input, and routes its riders through WsRiderListSerializer.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The teams of one season, each with its riders.
 */
@Serializable
class SeasonTeams(val teams: List<WsSeasonTeam>)

/**
 * A team whose input has no riders gets an empty list, and the other optional fields become null.
 */
@Serializable
class WsSeasonTeam(
    val code: String,
    val position: Int,
    val name: String,
    val flagCode: String,
    val jerseyImage: String? = null,
    val director: String? = null,
    val deputy: String? = null,
    @Serializable(with = WsRiderListSerializer::class)
    val riders: List<WsRider> = emptyList()
)

/** WsRider is a Java model: its list goes through its generated serializer. */
object WsRiderListSerializer : KSerializer<List<WsRider>> by ListSerializer(WsRider.`$serializer`.INSTANCE)

