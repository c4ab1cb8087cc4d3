package ir.elnetec.followland.model;

public class FriendshipStatus {
}
