package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class TicketMessageResult
{
    @SerializedName("message")
    public String message;
    @SerializedName("ticketMessage")
    public TicketMessage ticketMessage;

    
    public TicketMessageResult()
    {
    }

    
    public String getMessage()
    {
        return message;
    }

    
    public TicketMessage getTicketMessage()
    {
        return ticketMessage;
    }

}
