package ir.elnetec.followland.model;

public class Bonus {
}
