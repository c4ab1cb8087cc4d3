package ir.elnetec.followland.model;

public class Image_Versions2 {
}
